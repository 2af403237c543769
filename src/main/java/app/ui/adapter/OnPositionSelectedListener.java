/*
 * A callback both adapters invoke with the clicked item's index after removing inserted rows.
 */
package app.ui.adapter;

public interface OnPositionSelectedListener {
	void onPositionSelected(int position);
}
