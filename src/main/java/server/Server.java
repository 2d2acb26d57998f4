/*
 * Serves requests on port 9000 one connection at a time: each connection carries one operation
 * name and one argument, izvrsi runs the operation on the Kontroler singleton, and the result or
 * the exception thrown is written back as one object. The loop never ends; a failure on one
 * connection is printed, and the next connection is accepted.
 */
package server;

import domain.Mesto;
import domain.Otpremnica;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import logic.Kontroler;

public class Server {

    public static void main(String[] args) throws IOException {
        ServerSocket serverSocket = new ServerSocket(9000);
        System.out.println("Server je pokrenut na portu 9000");
        while (true) {
            // Connections are handled one by one on this thread, so a slow operation or a client
            // that sends nothing holds up all the others.
            try (Socket socket = serverSocket.accept()) {
                ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
                String operacija = (String) in.readObject();
                Object argument = in.readObject();
                Object odgovor;
                try {
                    odgovor = izvrsi(operacija, argument);
                } catch (Exception e) {
                    // Sending the exception itself lets posalji rethrow it on the client as the
                    // same type.
                    odgovor = e;
                }
                ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
                out.writeObject(odgovor);
                out.flush();
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private static Object izvrsi(String operacija, Object argument) throws Exception {
        Kontroler kontroler = Kontroler.getInstance();
        // A null name makes the switch throw NullPointerException, which is sent back like any
        // other failure.
        switch (operacija) {
            case "ubaciMesto":
                kontroler.ubaciMesto((Mesto) argument);
                return null;
            case "vratiSveProizvode":
                return kontroler.vratiSveProizvode();
            case "sacuvajOtpremnicu":
                kontroler.sacuvajOtpremnicu((Otpremnica) argument);
                return null;
            default:
                throw new Exception("Nepoznata operacija: " + operacija);
        }
    }

}
