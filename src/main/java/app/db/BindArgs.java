package app.db;

import java.util.ArrayList;

import m6.d_2;

import org.jetbrains.annotations.NotNull;

/**
 * args is a raw ArrayList, so element types are not checked at compile time.
 */
public final class BindArgs implements d_2 {
   @NotNull
   public ArrayList args;
}
