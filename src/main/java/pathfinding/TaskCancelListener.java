/*
 * Cancels the owning LoadingTask, allowing its running thread to be interrupted, when the progress
 * dialog is cancelled.
 */
package pathfinding;

import android.content.DialogInterface;

final class TaskCancelListener
implements DialogInterface.OnCancelListener
{	
	private LoadingTask task;

	@Override
	public final void onCancel(DialogInterface d) {
		task.cancel(true);
	}
	
	TaskCancelListener(LoadingTask aTask){
		task = aTask;
	}
}
