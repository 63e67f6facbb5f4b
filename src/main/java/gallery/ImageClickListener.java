/*
 * Callback for a tap on a gallery image, carrying no data.
 */
package gallery;

public interface ImageClickListener {
	void onImageClick();
}
