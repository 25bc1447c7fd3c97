// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: written from this app's calls; it draws no map and reaches no server.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error;

    public SearchResult(ERRORNO error) {
        this.error = error;
    }
}
