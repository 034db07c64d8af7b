/*
 * Stand-in for the schema-creation backend's storage datafile bean (outside code that can't be
 * had): one <Datafile> element of the storage file. Sizes are whole numbers, 0 when not given.
 */
package oracle.sysman.assistants.common.storage;

import org.w3c.dom.Element;

public class StorageDatafileBean {

    private final Element element;

    public StorageDatafileBean(Element element) {
        this.element = element;
    }

    private int number(String name) {
        return element.hasAttribute(name) ? Integer.parseInt(element.getAttribute(name)) : 0;
    }

    public String getName() {
        return element.getAttribute("name");
    }

    public String getFileName() {
        return element.getAttribute("fileName");
    }

    public String getDirectory() {
        return element.getAttribute("directory");
    }

    public int getSize() {
        return number("size");
    }

    public String getSizeUnit() {
        return element.getAttribute("sizeUnit");
    }

    public boolean isReuse() {
        return Boolean.parseBoolean(element.getAttribute("reuse"));
    }

    public boolean isAutoExtend() {
        return Boolean.parseBoolean(element.getAttribute("autoExtend"));
    }

    public int getIncrement() {
        return number("increment");
    }

    public String getIncrementUnit() {
        return element.getAttribute("incrementUnit");
    }

    public int getMaxSize() {
        return number("maxSize");
    }

    public String getMaxSizeUnit() {
        return element.getAttribute("maxSizeUnit");
    }
}
