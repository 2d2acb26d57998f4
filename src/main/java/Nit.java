
/**
 * A thread that prints its name with each count from 1 to 3.
 */
public class Nit extends Thread {

    public Nit(String ime) {
        super(ime);
    }

    @Override
    public void run() {
        for (int i = 1; i <= 3; i++) {
            System.out.println(getName() + ": " + i);
        }
    }
}
