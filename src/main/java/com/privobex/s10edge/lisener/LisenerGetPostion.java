/*
 * Callback through which a caller is handed an int position.
 */
package com.privobex.s10edge.lisener;

public interface LisenerGetPostion {
    void getPosition(int position);
}
