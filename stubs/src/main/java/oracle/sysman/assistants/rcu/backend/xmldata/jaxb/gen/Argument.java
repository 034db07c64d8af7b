/*
 * Stand-in for the schema-creation backend's argument definition (outside code that can't be
 * had).
 */
package oracle.sysman.assistants.rcu.backend.xmldata.jaxb.gen;

public class Argument {

    private final String name;

    public Argument(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
