/**
 * Prints a start message, builds five Nit objects named nit1 to nit5, calls start on each in that
 * order, then prints an end message without waiting on any of them.
 */
public class Glavna {

    public static void main(String[] args) {
        System.out.println("pocetak programa");
        
        Nit nit1 = new Nit("nit1");
        Nit nit2 = new Nit("nit2");
        Nit nit3 = new Nit("nit3");
        Nit nit4 = new Nit("nit4");
        Nit nit5 = new Nit("nit5");
        
        nit1.start();
        nit2.start();
        nit3.start();
        nit4.start();
        nit5.start();
        
        System.out.println("kraj programa");
    }
}
