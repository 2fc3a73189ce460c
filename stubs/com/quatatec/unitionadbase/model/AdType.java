// Stand-in for the maker's ad SDK (com.quatatec.unitionadbase.model.AdType): ad kinds by the name an
// ad model's adType field holds.
package com.quatatec.unitionadbase.model;

public enum AdType {
    NATIVE_TEMPLATE("native_template");

    public final String adType;

    AdType(String adType) {
        this.adType = adType;
    }
}
