/*
 * Runs the subclass's work() on a background thread behind a cancelable spinner dialog shown in
 * onPreExecute. Any exception from work() is logged and sets failed, which onPostExecute turns
 * into an error toast after dismissing the dialog. Cancelling the dialog cancels the task through
 * TaskCancelListener, so onCancelled shows its toast and onPostExecute skips its steps.
 */
package pathfinding;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import org.brivinex.edz_free.R;

public abstract class LoadingTask extends AsyncTask {

	/**
	 * Written on the background thread and read in onPostExecute, which runs after work() has
	 * returned or thrown.
	 */
	private boolean failed = false;

	private Activity activity;

	private ProgressDialog progressDialog;

	private int messageId;

	public LoadingTask(Activity activity) {
		this.activity = activity;
		messageId = R.string.connecting;
	}

	protected abstract Object work();

	@Override
	protected final Object doInBackground(Object... params) {
		Object result = null;
		try {
			result = work();
		} catch (Exception e) {
			failed = true;
			Log.e("edz", "task", e);
		}
		return result;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		Toast.makeText(activity, android.R.string.cancel, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected final void onPostExecute(Object result) {
		if (!isCancelled()) {
			progressDialog.dismiss();
			
			if (failed) {
				Toast.makeText(activity, R.string.err, Toast.LENGTH_LONG).show();
			}
			
		}
	}

	@Override
	protected final void onProgressUpdate(Object... values) {
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		progressDialog = new ProgressDialog(activity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(activity.getText(this.messageId));
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(true);
		progressDialog.setOnCancelListener(new TaskCancelListener(this));
		progressDialog.show();
	}

}
