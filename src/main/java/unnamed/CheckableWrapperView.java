/*
 * Makes a WrapperView act as Checkable by forwarding all check state to its item, which must
 * itself implement Checkable.
 */
package unnamed;

import android.content.Context;
import android.widget.Checkable;

import com.elvatix.luck.happywork.baselibrary.widget.stickylistview.WrapperView;

class CheckableWrapperView extends WrapperView implements Checkable {

	public CheckableWrapperView(Context context) {
		super(context);
	}

	@Override
	public boolean isChecked() {
		return ((Checkable) item).isChecked();
	}

	@Override
	public void setChecked(boolean checked) {
		((Checkable) item).setChecked(checked);
	}

	@Override
	public void toggle() {
		// Toggling goes through the two methods above, so the state lives only in the item.
		setChecked(!isChecked());
	}

}
