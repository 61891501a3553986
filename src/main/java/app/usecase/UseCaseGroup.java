package app.usecase;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.d_2;

import collection.ValueSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class UseCaseGroup extends ValueSet<UseCase> {
    public UseCaseGroup(@NonNull UseCase... useCases) {
        addAll(Arrays.asList(useCases));
    }

    @NonNull
    public static UseCaseGroup create() {
        return new UseCaseGroup();
    }


    @NonNull
    public final Builder builder() {
        // The builder copies the current items into its own list, so adding to it leaves this
        // group unchanged.
        return new Builder(getItems());
    }

    @NonNull
    @Override
    public final ValueSet<UseCase> clone() {
        // Creates a new empty group and then adds this group's items to it.
        ValueSet<UseCase> group = create();
        group.addAll(getItems());
        return group;
    }


    public static final class Builder {

        @NonNull
        public final ArrayList useCases = new ArrayList();


        /**
         * Elements are copied one at a time. Null elements are kept here and only rejected in
         * getUseCases.
         */
        public Builder(@NonNull List<UseCase> useCases) {
            for (UseCase useCase : useCases) {
                this.useCases.add(useCase);
            }
        }


        @NonNull
        public final List<d_2> getUseCases() {
            ArrayList<d_2> arrayList = new ArrayList<d_2>();
            // Only checks that no element is null; the returned list stays empty.
            for (UseCase useCase : (ArrayList<UseCase>) useCases) {
                Objects.requireNonNull(useCase);
            }
            return arrayList;
        }

    }

}
