/*
 * Callback that receives one file path per onFileFound call.
 */
package app.files;

public interface PathCallback {
    void onFileFound(String path);
}
