// Stand-in for EasyDAO (com.yuyh.easydao), which no registry serves: written from this app's calls.
package com.yuyh.easydao.interfaces;

import com.yuyh.easydao.exception.DBException;

/** One table of objects of one class. */
public interface IDAO<T> {

    long getCount() throws DBException;

    /** The row added last, or null when the table is empty. */
    T findLastEntity() throws DBException;

    void insert(T entity) throws DBException;

    void deleteAll() throws DBException;
}
