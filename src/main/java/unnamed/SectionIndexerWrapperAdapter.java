/*
 * Wraps a HeaderListAdapter in a WrapperListAdapter and forwards all three SectionIndexer calls to
 * that same adapter.
 */
package unnamed;

import android.content.Context;
import android.widget.SectionIndexer;

public class SectionIndexerWrapperAdapter extends WrapperListAdapter implements
		SectionIndexer {
	public SectionIndexer wrapped;

	public SectionIndexerWrapperAdapter(Context context,
			HeaderListAdapter wrapped) {
		super(context, wrapped);
		// The wrapped adapter must also implement SectionIndexer, or this cast throws
		// ClassCastException during construction.
		this.wrapped = (SectionIndexer) wrapped;
	}

	@Override
	public int getPositionForSection(int section) {
		return wrapped.getPositionForSection(section);
	}

	@Override
	public int getSectionForPosition(int position) {
		return wrapped.getSectionForPosition(position);
	}

	@Override
	public Object[] getSections() {
		return wrapped.getSections();
	}

}
