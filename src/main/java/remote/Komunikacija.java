/*
 * Client side of the socket protocol: every public call goes through posalji, which opens a new
 * connection to localhost:9000, writes the operation name and then its argument, and reads one
 * reply object. A reply that is an exception is rethrown, so a server error reaches the caller
 * with its own type; void operations ignore the null reply.
 */
package remote;

import domain.Mesto;
import domain.Otpremnica;
import domain.Proizvod;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.ArrayList;

public class Komunikacija {

    private static Komunikacija instance;

    private Komunikacija() {
    }

    public static Komunikacija getInstance() {
        if (instance == null) {
            instance = new Komunikacija();
        }
        return instance;
    }

    public void ubaciMesto(Mesto mesto) throws Exception {
        posalji("ubaciMesto", mesto);
    }

    public ArrayList<Proizvod> vratiSveProizvode() throws Exception {
        return (ArrayList<Proizvod>) posalji("vratiSveProizvode", null);
    }

    public void sacuvajOtpremnicu(Otpremnica otpremnica) throws Exception {
        posalji("sacuvajOtpremnicu", otpremnica);
    }

    private Object posalji(String operacija, Object argument) throws Exception {
        try (Socket socket = new Socket("localhost", 9000)) {
            ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
            out.writeObject(operacija);
            out.writeObject(argument);
            out.flush();
            // The input stream is opened only after flush, because its constructor blocks until
            // the header that the server writes when it replies; opening it earlier would leave
            // both sides waiting.
            Object odgovor = new ObjectInputStream(socket.getInputStream()).readObject();
            if (odgovor instanceof Exception) {
                throw (Exception) odgovor;
            }
            return odgovor;
        }
    }

}
