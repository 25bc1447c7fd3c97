package com.calrezo.mingqidz.adapter.model;

/**
 * An entry of the exchange list on "my points"; the screen keeps a list of them but reads no member.
 */
public class ExchangeList {
}
