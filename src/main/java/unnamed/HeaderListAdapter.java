/*
 * ListAdapter that also supplies a header view and a separate row id for each position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface HeaderListAdapter extends ListAdapter {
	public View getHeaderView(int position, View convertView, ViewGroup parent);
	public long getRowId(int position);
}
