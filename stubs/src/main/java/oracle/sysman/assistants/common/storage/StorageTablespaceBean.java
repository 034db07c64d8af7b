/*
 * Stand-in for the schema-creation backend's storage tablespace bean (outside code that can't be
 * had): one <Tablespace> element of the storage file, with its datafiles.
 */
package oracle.sysman.assistants.common.storage;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import oracle.sysman.assistants.rcu.backend.xmldata.beans.ComponentInfoBean;

public class StorageTablespaceBean {

    private final Element element;
    private final List<StorageDatafileBean> datafiles = new ArrayList<>();

    public StorageTablespaceBean(Element element) {
        this.element = element;
        for (Element datafile : ComponentInfoBean.children(element, "Datafile")) {
            datafiles.add(new StorageDatafileBean(datafile));
        }
    }

    public String getName() {
        return element.getAttribute("name");
    }

    public boolean isTemporary() {
        return Boolean.parseBoolean(element.getAttribute("temporary"));
    }

    public boolean isBigfile() {
        return Boolean.parseBoolean(element.getAttribute("bigfile"));
    }

    public List<StorageDatafileBean> getDatafilesList() {
        return datafiles;
    }
}
