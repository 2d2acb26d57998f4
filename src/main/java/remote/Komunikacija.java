package remote;

import domain.Mesto;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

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

    private Object posalji(String operacija, Object argument) throws Exception {
        try (Socket socket = new Socket("localhost", 9000)) {
            ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
            out.writeObject(operacija);
            out.writeObject(argument);
            out.flush();
            Object odgovor = new ObjectInputStream(socket.getInputStream()).readObject();
            if (odgovor instanceof Exception) {
                throw (Exception) odgovor;
            }
            return odgovor;
        }
    }

}
