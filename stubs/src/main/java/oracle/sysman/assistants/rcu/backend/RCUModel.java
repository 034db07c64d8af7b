/*
 * Stand-in for the schema-creation backend's model (outside code that can't be had): the
 * components and tablespaces read from the home's files, with the models built over them.
 */
package oracle.sysman.assistants.rcu.backend;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.common.storage.StorageTablespaceBean;
import oracle.sysman.assistants.rcu.backend.xmldata.beans.ComponentInfoBean;

public class RCUModel {

    protected final List<ComponentInfoBean> components = new ArrayList<>();
    protected final List<StorageTablespaceBean> tablespaces = new ArrayList<>();
    private final OptionsModel optionsModel = new OptionsModel(components, tablespaces);
    private final StepValidator stepValidator = new StepValidator(components);

    public OptionsModel getOptionsModel() {
        return optionsModel;
    }

    public StepValidator getStepValidator() {
        return stepValidator;
    }
}
