/*
 * A callback that receives a ResponseData together with an EmptyBase value.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(ResponseData responseData, EmptyBase empty);
}
