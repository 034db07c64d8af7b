/*
 * Holds one tablespace's name, type, bigfile flag and datafiles. The datafile list starts empty
 * and is handed out live, so callers may add RCUDatafile entries in place.
 */
package oracle.rcu.api.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A default tablespace of an RCU component, with its datafiles
 *
 */
public class RCUTablespace {

	private String name;
	private String type;
	private boolean bigfile;
	private List<RCUDatafile> rcuDatafiles = new ArrayList<>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isBigfile() {
		return bigfile;
	}

	public void setBigfile(boolean bigfile) {
		this.bigfile = bigfile;
	}

	public List<RCUDatafile> getRCUDatafiles() {
		return rcuDatafiles;
	}

	/**
	 * Stores the given list itself, replacing the starting empty one.
	 */
	public void setRCUDatafiles(List<RCUDatafile> rcuDatafiles) {
		this.rcuDatafiles = rcuDatafiles;
	}
}
