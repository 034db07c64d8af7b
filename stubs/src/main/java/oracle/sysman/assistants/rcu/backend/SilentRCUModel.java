/*
 * Stand-in for the schema-creation backend's silent-mode model (outside code that can't be had):
 * reads the component file and the storage file, plain XML read with the JDK's DOM parser.
 */
package oracle.sysman.assistants.rcu.backend;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import oracle.sysman.assistants.common.storage.StorageTablespaceBean;
import oracle.sysman.assistants.rcu.backend.xmldata.beans.ComponentInfoBean;

public class SilentRCUModel extends RCUModel {

    public void load(File componentFile, File storageFile) throws IOException {
        for (Element component : ComponentInfoBean.children(readXML(componentFile), "Component")) {
            components.add(new ComponentInfoBean(component));
        }
        for (Element tablespace : ComponentInfoBean.children(readXML(storageFile), "Tablespace")) {
            tablespaces.add(new StorageTablespaceBean(tablespace));
        }
        getOptionsModel().initializeXMLAndSelectionModels();
    }

    /**
     * The root element of an XML file; an IOException naming the file when it can't be read.
     */
    public static Element readXML(File file) throws IOException {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
        } catch (Exception e) {
            throw new IOException("Unable to read " + file + ": " + e.getMessage(), e);
        }
    }

    public List<ComponentInfoBean> getRCUComponents() {
        return components;
    }
}
