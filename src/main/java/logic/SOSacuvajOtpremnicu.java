/*
 * A system operation that, when run, hands the delivery note given at construction to
 * dbbr.sacuvajOtpremnicu.
 */
package logic;

import domain.Otpremnica;

public class SOSacuvajOtpremnicu extends OpstaSistemskaOperacija {

    Otpremnica otpremnica;

    public SOSacuvajOtpremnicu(Otpremnica otpremnica) {
        this.otpremnica = otpremnica;
    }

    @Override
    public void izvrsenjeOperacije() throws Exception {
        dbbr.sacuvajOtpremnicu(otpremnica);
    }

}
