/*
 * Groups CameraX UseCase values in a MultiValueSet, filled from the constructor's arguments.
 * create returns an empty group. clone copies the current items into a new group. builder copies
 * them into the Builder's own list, so later changes to the group do not reach the Builder.
 * getUseCases walks that list and returns a new, empty list of CaptureConfig.
 */
package app.usecase;

import androidx.annotation.NonNull;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CaptureConfig;

import androidx.camera.core.impl.MultiValueSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class UseCaseGroup extends MultiValueSet<UseCase> {
    public UseCaseGroup(@NonNull UseCase... useCases) {
        addAll(Arrays.asList(useCases));
    }

    @NonNull
    public static UseCaseGroup create() {
        return new UseCaseGroup();
    }


    @NonNull
    public final Builder builder() {
        return new Builder(getAllItems());
    }

    /**
     * Builds a new group through create rather than calling super.clone, so the copy has its own
     * set that holds the same UseCase references.
     */
    @NonNull
    @Override
    public final MultiValueSet<UseCase> clone() {
        MultiValueSet<UseCase> group = create();
        group.addAll(getAllItems());
        return group;
    }


    public static final class Builder {

        /**
         * A raw list that holds only UseCase values, which getUseCases casts back.
         */
        @NonNull
        public final ArrayList useCases = new ArrayList();


        public Builder(@NonNull List<UseCase> useCases) {
            for (UseCase useCase : useCases) {
                this.useCases.add(useCase);
            }
        }


        @NonNull
        public final List<CaptureConfig> getUseCases() {
            ArrayList<CaptureConfig> arrayList = new ArrayList<CaptureConfig>();
            // Only checks that no element is null; the returned list stays empty.
            for (UseCase useCase : (ArrayList<UseCase>) useCases) {
                Objects.requireNonNull(useCase);
            }
            return arrayList;
        }

    }

}
