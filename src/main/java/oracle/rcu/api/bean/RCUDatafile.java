/*
 * Plain holder for one datafile's settings. With no constructor arguments, every field starts at
 * its default (null strings, 0 sizes, false flags) until a setter runs, and nothing checks one
 * field against another.
 */
package oracle.rcu.api.bean;

/**
 * A datafile of a tablespace: its file, its size and how it grows
 *
 */
public class RCUDatafile {

	private String name;
	private String fileName;
	private String directory;
	/**
	 * Each size is a bare int kept beside its own unit string, so it only means something read
	 * with that unit: size with sizeUnit, increment with incrementUnit, maxSize with maxSizeUnit.
	 */
	private int size;
	private String sizeUnit;
	private boolean reuse;
	/**
	 * increment and maxSize are stored whatever autoExtend holds; nothing here ties them together.
	 */
	private boolean autoExtend;
	private int increment;
	private String incrementUnit;
	private int maxSize;
	private String maxSizeUnit;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getDirectory() {
		return directory;
	}

	public void setDirectory(String directory) {
		this.directory = directory;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getSizeUnit() {
		return sizeUnit;
	}

	public void setSizeUnit(String sizeUnit) {
		this.sizeUnit = sizeUnit;
	}

	public boolean isReuse() {
		return reuse;
	}

	public void setReuse(boolean reuse) {
		this.reuse = reuse;
	}

	public boolean isAutoExtend() {
		return autoExtend;
	}

	public void setAutoExtend(boolean autoExtend) {
		this.autoExtend = autoExtend;
	}

	public int getIncrement() {
		return increment;
	}

	public void setIncrement(int increment) {
		this.increment = increment;
	}

	public String getIncrementUnit() {
		return incrementUnit;
	}

	public void setIncrementUnit(String incrementUnit) {
		this.incrementUnit = incrementUnit;
	}

	public int getMaxSize() {
		return maxSize;
	}

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	public String getMaxSizeUnit() {
		return maxSizeUnit;
	}

	public void setMaxSizeUnit(String maxSizeUnit) {
		this.maxSizeUnit = maxSizeUnit;
	}
}
