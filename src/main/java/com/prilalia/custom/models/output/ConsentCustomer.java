/*
 * Parcelable holder for a single id string, written by writeToParcel and read back by the Parcel
 * constructor; CREATOR rebuilds instances from a parcel.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsentCustomer implements Parcelable {

  public String id;

  public ConsentCustomer(Parcel in) {
    id = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * The label is Customer, not the class name, so a search for ConsentCustomer in logged text will
   * not match this output.
   */
  @Override
  public String toString() {
    return "Customer{" +
            "id='" + id + '\'' +
            '}';
  }

  public static final Parcelable.Creator<ConsentCustomer> CREATOR = new Parcelable.Creator<ConsentCustomer>() {
    @Override
    public ConsentCustomer createFromParcel(Parcel in) {
      return new ConsentCustomer(in);
    }

    @Override
    public ConsentCustomer[] newArray(int size) {
      return new ConsentCustomer[size];
    }
  };
}
