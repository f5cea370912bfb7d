/*
 * Keeps a YAML file's top-level keys in an insertion-ordered map. The constructor loads the file
 * if it exists. set and the getters touch only the map, and a path is a literal key with no
 * nesting. saveConfig rewrites the whole file as the header lines, each prefixed by "# ", then a
 * dump of the map, so nothing reaches disk until it is called.
 */
package me.lanteMex.WindySkies;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class MyConfig {
	
	private File file;
	private String[] header;
	private Map<String, Object> values = new LinkedHashMap<String, Object>();
	
	public MyConfig(File file, String[] header) {
		this.file = file;
		this.header = header;
		reloadConfig();
	}
	
	public void reloadConfig() {
		// A missing file leaves the map unchanged, so values set earlier survive a reload.
		if (!file.exists()) return;
		try (Reader reader = new FileReader(file)) {
			Map<String, Object> loaded = new Yaml().load(reader);
			values.clear();
			if (loaded != null) values.putAll(loaded);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void saveConfig() {
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			for (String line : header) writer.write("# " + line + "\n");
			new Yaml().dump(values, writer);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public boolean contains(String path) {
		return values.containsKey(path);
	}
	
	public void set(String path, Object value) {
		values.put(path, value);
	}
	
	public int getInt(String path) {
		Object value = values.get(path);
		// A missing key or a non-number gives 0, and a YAML 2.5 is cut to 2.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
	
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}
	
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object value = values.get(path);
		if (value instanceof List) for (Object item : (List<?>) value) list.add(String.valueOf(item));
		return list;
	}
	
}
