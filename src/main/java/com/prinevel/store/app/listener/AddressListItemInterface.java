package com.prinevel.store.app.listener;

/**
 * Called by the address list popups (province, city, county, street) with the row the user
 * tapped; the caller checks the item's type.
 */
public interface AddressListItemInterface {

    void onClick(Object o);
}
