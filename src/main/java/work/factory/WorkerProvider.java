package work.factory;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;

public interface WorkerProvider<T extends ListenableWorker> {

	@NonNull
	ListenableWorker create();
}
