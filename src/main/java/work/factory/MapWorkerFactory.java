/*
 * Builds WorkManager workers by class name. The name is looked up in the injected map, the
 * provider found there is asked for a WorkerProvider, and that WorkerProvider creates the worker
 * from the given context and parameters.
 */
package work.factory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class MapWorkerFactory extends WorkerFactory {

	public final Map<String, Provider<WorkerProvider<? extends ListenableWorker>>> workerFactories;

	public MapWorkerFactory(
			@NonNull
			Map<String, Provider<WorkerProvider<? extends ListenableWorker>>> workerFactories) {
		this.workerFactories = workerFactories;
	}

	@Override
	public final ListenableWorker createWorker(
			@NonNull
			Context context,
			@NonNull
			String workerClassName,
			@NonNull
			WorkerParameters workerParameters) {

		Provider<WorkerProvider<? extends ListenableWorker>> factoryProvider =
				workerFactories.get(workerClassName);

		// Returning null for a name not in the map tells WorkManager that this factory cannot
		// build that worker.
		if (factoryProvider == null) {
			return null;
		}


		// A provider is fetched on every call.
		WorkerProvider<? extends ListenableWorker> p = factoryProvider.get();
		return p.create(context, workerParameters);
	}
}
