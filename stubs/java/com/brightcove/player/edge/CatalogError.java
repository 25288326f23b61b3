// Stand-in for the Brightcove player SDK's catalog error (the SDK is not served).
package com.brightcove.player.edge;

public class CatalogError {
    private final String catalogErrorSubcode;

    public CatalogError(String catalogErrorSubcode) {
        this.catalogErrorSubcode = catalogErrorSubcode;
    }

    public String getCatalogErrorSubcode() {
        return catalogErrorSubcode;
    }
}
