/*
 * Declares one no-argument callback, onLoadMore, for implementers to supply.
 */
package bradebex.ps.facepostsen;

public interface OnLoadMoreListener {
    void onLoadMore();
}
