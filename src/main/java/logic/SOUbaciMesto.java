package logic;

import domain.Mesto;

public class SOUbaciMesto extends OpstaSistemskaOperacija {

    Mesto mesto;

    public SOUbaciMesto(Mesto mesto) {
        this.mesto = mesto;
    }

    @Override
    public void izvrsenjeOperacije() throws Exception {
        throw new RuntimeException("Uncompilable source code - izvrsenjeOperacije() in logic.SOUbaciMesto cannot override izvrsenjeOperacije() in logic.OpstaSistemskaOperacija\n  overridden method does not throw java.lang.Exception");
    }

}
