/*
 * Creates one worker from a context and parameters; MapWorkerFactory calls create after finding
 * this provider by worker class name.
 */
package work.factory;

import android.content.Context;
import androidx.work.WorkerParameters;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;

public interface WorkerProvider<T extends ListenableWorker> {

	@NonNull
	ListenableWorker create(Context context, WorkerParameters params);
}
