/*
 * Storage contract around lists of TicketApiResponse records, plus counts, timing values, settings
 * and a cursor. The interface holds only signatures, so ordering, persistence and threading come
 * from its implementations. The list getters marked @NotNull promise a non-null list to callers.
 */
package app.store;

import config.RemoteConfig;

import java.util.List;

import sdk.SdkInstance;
import storage.GlobalState;
import storage.SdkRegistry;
import storage.TicketApiResponse;
import campaign.CampaignState;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public interface ItemStore {
 long getCount();

 @NotNull
 List<TicketApiResponse> getPending();

 long getTotal();

 void clear();

 void setLastUpdated(long timestamp);

 @NotNull
 List<TicketApiResponse> getAll();

 long countFor(@NotNull SdkRegistry registry);

 void deleteById(long id);

 void refresh();

 @NotNull
 List<TicketApiResponse> getUnsynced();

 void saveItems(@NotNull List<TicketApiResponse> items);

 @NotNull
 RemoteConfig getSettings();

 @NotNull
 List<TicketApiResponse> getFailed();

 void setRetryDelay(long delay);

 void markSynced(long id);

 @NotNull
 GlobalState getCursor();

 TicketApiResponse findById(@NotNull String id);

 long getLastUpdated();

 /**
  * Returns a raw List, so the element type is unchecked at compile time and callers must cast.
  */
 @NotNull
 List getHistory();

 /**
  * Declares the checked JSONException, so every caller must catch or rethrow it.
  */
 @NotNull
 SdkInstance getPayload() throws JSONException;

 void setTimeout(long timeout);

 /**
  * Unlike countFor, which returns long for the same SdkRegistry argument, this returns int.
  */
 int countMatching(@NotNull SdkRegistry registry);

 int updateStatus(@NotNull CampaignState state, @NotNull String id);

 @NotNull
 List<TicketApiResponse> getActive();


}
