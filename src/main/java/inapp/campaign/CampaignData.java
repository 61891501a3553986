/*
 * Mutable state for in-app campaigns: the campaign list, its ids, a queue, the ids already shown
 * and downloaded, tags and pending downloads, plus an event listener.
 */
package inapp.campaign;

import app.inapp.messaging.BankListFragment;

import app.inapp.model.InAppCampaign;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;

public final class CampaignData {

  /**
   * Null until assigned from outside. This class never sets it.
   */
  public BankListFragment eventListener;

  @NotNull
  public List<InAppCampaign> campaigns;

  @NotNull
  public Set<String> ids;

  @NotNull
  public final ArrayList queue;

  /**
   * LinkedHashSet drops duplicate ids and keeps them in insertion order. The same holds for
   * downloadedIds.
   */
  @NotNull
  public final LinkedHashSet shownIds;

  @NotNull
  public final LinkedHashSet downloadedIds;

  @NotNull
  public EmptySet tags;

  @NotNull
  public ArrayList pendingDownloads;

  public CampaignData() {
    this.campaigns = EmptyList.INSTANCE;
    EmptySet emptySet = EmptySet.INSTANCE;
    this.ids = emptySet;
    this.queue = new ArrayList();
    this.shownIds = new LinkedHashSet();
    this.downloadedIds = new LinkedHashSet();
    this.tags = emptySet;
    this.pendingDownloads = new ArrayList();
  }
}
