/*
 * Carries only the cart count; 0 means the cart is empty.
 */
package com.prilano.djc.entity;

/**
 * The number of goods in the user's cart: {"num":3}.
 */
public class ShopCarGoodsNumEntity {

    /**
     * A whole count taken as is, not summed from cart lines on this side.
     */
    public int num;

    public int getNum() {
        return num;
    }

    @Override
    public String toString() {
        return "ShopCarGoodsNumEntity{" +
                "num=" + num +
                '}';
    }
}
