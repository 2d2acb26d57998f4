/*
 * Inserts one Mesto through the generic ubaciMesto, inside the transaction handled by its
 * superclass.
 */
package logic;

import domain.Mesto;

public class SOUbaciMesto extends OpstaSistemskaOperacija {

    Mesto mesto;

    public SOUbaciMesto(Mesto mesto) {
        this.mesto = mesto;
    }

    @Override
    public void izvrsenjeOperacije() throws Exception {
        dbbr.ubaciMesto(mesto);
    }

}
