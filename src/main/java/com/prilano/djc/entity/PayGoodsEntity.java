/*
 * Pairs a goods name with a purchase count, can be written to and rebuilt from a Parcel, and
 * reports item type 0 to multi-type lists. The string is written before the int, and the Parcel
 * constructor reads them back in that same order.
 */
package com.prilano.djc.entity;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MultiItemEntity;

public class PayGoodsEntity implements Parcelable, MultiItemEntity {
    public String goodsName;
    public int buyNum;

    /**
     * There is no no-arg constructor, so callers must supply both values up front or unparcel an
     * instance.
     */
    public PayGoodsEntity(String goodsName, int buyNum) {
        this.goodsName = goodsName;
        this.buyNum = buyNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsName);
        dest.writeInt(this.buyNum);
    }

    public PayGoodsEntity(Parcel in) {
        this.goodsName = in.readString();
        this.buyNum = in.readInt();
    }

    public static final Parcelable.Creator<PayGoodsEntity> CREATOR = new Parcelable.Creator<PayGoodsEntity>() {
        @Override
        public PayGoodsEntity createFromParcel(Parcel source) {
            return new PayGoodsEntity(source);
        }

        @Override
        public PayGoodsEntity[] newArray(int size) {
            return new PayGoodsEntity[size];
        }
    };
}
