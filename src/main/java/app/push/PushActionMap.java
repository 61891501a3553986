/*
 * Maps push action codes to action names in one static HashMap; an unknown code returns null, and
 * m_track and m_set both give track, so the map cannot be reversed one-to-one.
 */
package app.push;

import java.util.HashMap;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;

public final class PushActionMap {
   @NotNull
   public static final HashMap<String, String> actionNames = MapsKt.hashMapOf(new Pair<>("m_nav", "navigate"), new Pair<>("m_track", "track"), new Pair<>("m_share", "share"), new Pair<>("m_call", "call"), new Pair<>("m_copy", "copy"), new Pair<>("m_set", "track"), new Pair<>("m_remind_exact", "snooze"), new Pair<>("m_remind_inexact", "remindLater"), new Pair<>("m_custom", "custom"));
}
