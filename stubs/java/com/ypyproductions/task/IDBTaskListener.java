/*
 * Replacement for the com.ypyproductions task library (not served by a public registry): the
 * three steps of a DBTask.
 */
package com.ypyproductions.task;

public interface IDBTaskListener {
    void onPreExcute();

    void onDoInBackground();

    void onPostExcute();
}
