package network.api;

import app.designation.model.SaveIncomeConsentFormRequest;

import org.jetbrains.annotations.NotNull;

/**
 * Results are typed Object, so callers must know the concrete type.
 */
public interface RemoteDataSource {
    Object fetchAll();

    Object findByName(@NotNull String category);

    Object findByKey(@NotNull String codee);

    Object fetchById(Integer id);

    Object submit(SaveIncomeConsentFormRequest category);
}
