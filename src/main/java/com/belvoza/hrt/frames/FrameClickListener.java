/*
 * On click, stores the clicked frame's resource id in FrameState.selectedFrame and opens
 * PhotoFrameActivity, which can read that static value.
 */
package com.belvoza.hrt.frames;

import android.content.Intent;
import android.view.View;

final class FrameClickListener implements View.OnClickListener {
	private final int position;
	/*package*/ final FrameAdapter adapter;
	
	FrameClickListener(FrameAdapter adapter, int position) {
		this.adapter=adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		try {
			Intent intent = new Intent(adapter.frames, PhotoFrameActivity.class);
			FrameState.selectedFrame = adapter.frames.turbanIds[this.position];
			adapter.frames.startActivity(intent);
			// Finishing removes the frames screen from the back stack, so Back from the next
			// screen does not return to it.
			adapter.frames.finish();
		} catch (Exception e) {

		}
	
	}
	
}
