package com.calrezo.mingqidz.adapter.model;

/**
 * 热门推荐的一项. The home pages keep a list of these but read nothing from it.
 */
public class PopularRecommendation {
}
