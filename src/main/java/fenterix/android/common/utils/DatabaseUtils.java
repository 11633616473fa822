/*
 * Static helpers and two fluent builders over Android's SQLite API. The helpers list tables and
 * indexes from sqlite_master, create and drop indexes, run statements, and read typed cursor
 * columns by name. QueryBuilder collects tables, columns, WHERE clauses and ORDER BY clauses,
 * joins them into one SELECT string on build(), and runs it on execute(). TableBuilder collects
 * column definitions, constraints and index column lists, then create() runs the CREATE TABLE
 * statement before each index statement, because an index needs its table to exist.
 */
package fenterix.android.common.utils;

import android.annotation.TargetApi;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Pair;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

@TargetApi(Build.VERSION_CODES.BASE)
public abstract class DatabaseUtils extends android.database.DatabaseUtils {

	public enum ORDER {
		ASC, DESC
	}

	public enum PREDICATE {
		AND, OR
	}

	public enum TYPE {
		INTEGER, REAL, TEXT, BLOB;

		@Override
		public String toString() {
			// Lowercases the constant name for use in a column definition, so TEXT becomes "text".
			return super.toString().toLowerCase();
		}
	}

	public enum CONSTRAINT {
		NOTNULL, AUTOINCREMENT, PRIMARY_KEY, UNIQUE, DEFAULT_ZERO;
	}

	public final static String DROP_TABLE = "drop table if exists ";

	public final static String DROP_INDEX_IF_EXISTS = "DROP INDEX IF EXISTS ";
	private static final String LOGTAG = DatabaseUtils.class.getSimpleName();

	/** The text with each single quote doubled, to stand inside a quoted SQL string literal. */
	public static String escapeString(String text) {
		return text.replace("'", "''");
	}

	/**
	 * The "sql is not null" filter leaves out the indexes SQLite creates itself for UNIQUE and
	 * PRIMARY KEY constraints, since sqlite_master stores no SQL for them.
	 */
	public static String[] listIndexes(SQLiteDatabase db, String tableName) {
		Cursor c = db.query("sqlite_master", new String[] { "name" }, "type='index' and tbl_name=? and sql is not null",
				new String[] { tableName }, null, null, "name");
		String[] names = copyCursorToStrings(c);
		c.close();
		return names;
	}

	public static String[] listTables(SQLiteDatabase db) {
		// Excludes the Android locale table and SQLite's AUTOINCREMENT counter table, so only
		// tables the app created are listed, sorted by name.
		Cursor c = db.query("sqlite_master", new String[] { "name" },
				"type='table' and name!='android_metadata' and name!='sqlite_sequence'", null, null, null, "name");
		String[] names = copyCursorToStrings(c);
		c.close();
		return names;
	}

	/**
	 * Reads column 0 from the cursor's current position to its end. The array is sized by
	 * getCount(), so a cursor that was already advanced leaves null slots at the end. The caller
	 * still owns and closes the cursor.
	 */
	public static String[] copyCursorToStrings(Cursor c) {
		String[] names = new String[c.getCount()];
		int i = 0;
		while (c.moveToNext()) {
			names[i] = c.getString(0);
			i++;
		}
		return names;
	}

	/**
	 * The new index is named after the current index count; a table "t" with two listed indexes
	 * gets "t_idx2".
	 */
	public static void createIndex(SQLiteDatabase db, String tableName, String... columns) {
		String[] indexes = listIndexes(db, tableName);
		createIndex(db, tableName, indexes.length, columns);
	}

	/**
	 * Builds "create index <table>_idx<n> on <table> (a,b)" with the columns in the given order.
	 */
	private static void createIndex(SQLiteDatabase db, String tableName, int indexNum, String... columns) {
		StringBuilder b = new StringBuilder(64);
		b.append("create index ").append(tableName).append("_idx").append(indexNum).append(" on ").append(tableName)
				.append(" (");
		for (int i = 0; i < columns.length; i++) {
			if (i > 0)
				b.append(',');
			b.append(columns[i]);
		}
		b.append(')');
		execute(db, b.toString());
	}

	public static void truncate(SQLiteDatabase db, String table) {
		db.delete(table, null, null);
	}

	public static void drop(SQLiteDatabase db, String table) {
		db.execSQL(DROP_TABLE + table);
	}

	/**
	 * Returns true when the statement threw and false when it ran. The exception itself is
	 * discarded.
	 */
	public static boolean execIgnoreError(SQLiteDatabase db, String sql) {
		return execIgnoreError(db, sql, null);
	}

	public static boolean execIgnoreError(SQLiteDatabase db, String sql, Object[] bindArgs) {
		boolean failed = true;

		try {
			if (bindArgs != null)
				db.execSQL(sql, bindArgs);
			else
				db.execSQL(sql);
			failed = false;
		} catch (Exception e) {
		}

		return failed;
	}

	public static void execute(SQLiteDatabase db, String... sql) {
		for (String sqlStatement : sql) {
			db.execSQL(sqlStatement);
		}
	}

	/**
	 * A NULL value falls back to 0 and reads as false. Only exactly 1 counts as true, so a stored
	 * 2 reads as false.
	 */
	public static boolean getBool(Cursor cursor, String column) {
		return getInt(cursor, column, 0) == 1;
	}

	/**
	 * getColumnIndexOrThrow raises IllegalArgumentException when the cursor has no column with
	 * this name, and every getter here works the same way.
	 */
	public static double getDouble(Cursor c, String colName) {
		return c.getDouble(c.getColumnIndexOrThrow(colName));
	}

	public static float getFloat(Cursor c, String colName) {
		int colIndex = c.getColumnIndexOrThrow(colName);
		return c.getFloat(colIndex);
	}

	public static float getFloat(Cursor cursor, String column, float defaultValue) {
		int colIndex = cursor.getColumnIndexOrThrow(column);
		return cursor.isNull(colIndex) ? defaultValue : cursor.getFloat(colIndex);
	}

	public static int getInt(Cursor c, String colName) {
		return c.getInt(c.getColumnIndexOrThrow(colName));
	}

	public static int getInt(Cursor c, String colName, int defaultValue) {
		int colIndex = c.getColumnIndexOrThrow(colName);
		return c.isNull(colIndex) ? defaultValue : c.getInt(colIndex);
	}

	public static long getLong(Cursor c, String colName) {
		return c.getLong(c.getColumnIndexOrThrow(colName));
	}

	public static long getLong(Cursor cursor, String column, long defaultValue) {
		int colIndex = cursor.getColumnIndexOrThrow(column);
		return cursor.isNull(colIndex) ? defaultValue : cursor.getLong(colIndex);
	}

	public static String getString(Cursor c, String colName) {
		return c.getString(c.getColumnIndexOrThrow(colName));
	}

	/**
	 * Reads the first column of the first row. The cursor is closed in the finally block even when
	 * getDouble throws, for example on an empty result.
	 */
	public static double queryForDouble(SQLiteDatabase db, String sql, String[] selectionArgs) {
		Cursor c = db.rawQuery(sql, selectionArgs);
		c.moveToFirst();
		try {
			return c.getDouble(0);
		} finally {
			c.close();
		}
	}

	public static void dropAllIndexes(SQLiteDatabase db, String tableName) {
		String[] indexes = listIndexes(db, tableName);
		for (int i = 0; i < indexes.length; i++) {
			// Skips any index SQLite created itself, which cannot be dropped with DROP INDEX.
			if (indexes[i].startsWith("sqlite_autoindex_"))
				continue;
			dropIndex(db, tableName, indexes[i]);
		}
	}

	public static void dropIndex(SQLiteDatabase db, String tableName, String indexName) {
		db.execSQL(DROP_INDEX_IF_EXISTS + indexName);
	}

	public static TableBuilder table(SQLiteDatabase db, String tableName) {
		return new TableBuilder(db, tableName);
	}

	/**
	 * A comma goes before every element except the first, so ["a","b"] becomes "a,b" and an empty
	 * collection adds nothing.
	 */
	private static void appendWithOptionalCommas(StringBuilder sql, Collection<String> strings) {
		AtomicBoolean first = new AtomicBoolean(true);
		for (String s : strings) {
			if (first.getAndSet(false) == false)
				sql.append(',');
			sql.append(s);
		}
	}

	public static QueryBuilder select(SQLiteDatabase db) {
		return new QueryBuilder(db, "SELECT");
	}

	/**
	 * Switches SQLiteDebug's statement and timing logging by setting its static fields through
	 * reflection.
	 */
	public static void enableSQLDebugLogging(boolean logStatements, boolean logTimes) {
		try {
			Class<?> SQLiteDebug = Class.forName("android.database.sqlite.SQLiteDebug");
			Field f = SQLiteDebug.getDeclaredField("DEBUG_SQL_STATEMENTS");
			f.setAccessible(true);
			f.set(null, logStatements);

			f = SQLiteDebug.getDeclaredField("DEBUG_SQL_TIME");
			f.setAccessible(true);
			f.set(null, logTimes);
		} catch (Throwable t) {
			// Ignoring errors; feature might not exist on some systems, might
			// not have
			// required security perms.
		}
	}

	public static void enableSQLDebugLogging(boolean enable) {
		enableSQLDebugLogging(enable, false);
	}

	/**
	 * Its state is filled in through chained calls and turned into SQL only by build(). Calls made
	 * after build() do not change the cached statement until build() runs again.
	 */
	public static class QueryBuilder {
		private static final String FROM = " FROM ";
		private static final String WHERE = " WHERE ";
		private static final String ORDER_BY = " ORDER BY ";
		private final String keyword;
		private SQLiteDatabase db;
		private String lastTableReferenced;
		private boolean buildingWhereClause = false;
		private int paramPlaceholderCount = 0;
		/**
		 * Insertion-ordered and without duplicates, so each table appears once in FROM, in the
		 * order it was first referenced.
		 */
		private Set<String> tables = new LinkedHashSet<String>(2);
		/**
		 * Maps a column name to its table. Selecting the same column name from a second table
		 * replaces the first entry rather than adding another.
		 */
		private Map<String, String> columns = new LinkedHashMap<String, String>(6);
		private List<Pair<String, ORDER>> orderClauses = new ArrayList<Pair<String, ORDER>>(2);
		private List<Quad> whereClauses = new ArrayList<Quad>(3);
		private String[] queryParams;
		private String completeStatement;

		private QueryBuilder(SQLiteDatabase db, String keyword) {
			this.db = db;
			this.keyword = keyword;
		}

		private void addTable(String tableName) {
			tables.add(tableName);
			lastTableReferenced = tableName;
		}

		public QueryBuilder id() {
			return column("_id");
		}

		public QueryBuilder id(String tableName) {
			addTable(tableName);
			return column("_id");
		}

		/**
		 * Every column is bound to the table referenced most recently, so from(), id(table) or
		 * column(table, col) must come first.
		 */
		public QueryBuilder column(String... columnName) {
			for (int i = 0; i < columnName.length; i++) {
				column(lastTableReferenced, columnName[i]);
			}
			return this;
		}

		public QueryBuilder column(String tableName, String columnName) {
			addTable(tableName);
			columns.put(columnName, tableName);
			return this;
		}

		/**
		 * Called with no arguments, params is an empty array, so the placeholder count must be
		 * zero. A mismatch throws before any SQL runs. Arguments are converted with
		 * String.valueOf, so null becomes "null".
		 */
		public Cursor execute(Object... params) {
			if (params != null && paramPlaceholderCount != params.length) {
				throw new IllegalArgumentException("Number of arguments doesn't match number of placeholders");
			}
			if (!haveStatement()) {
				build();
			}
			if (params != null) {
				queryParams = new String[params.length];
				int i = 0;
				for (Object o : params) {
					queryParams[i] = String.valueOf(o);
					i++;
				}
			}
			return db.rawQuery(completeStatement, queryParams);
		}

		public boolean haveStatement() {
			return completeStatement != null;
		}

		/**
		 * Example: from("t").column("a","b").orderBy("b", ORDER.DESC) yields "SELECT t.a,t.b FROM
		 * t ORDER BY t.b DESC". With no columns it selects *, and with neither columns nor tables
		 * it throws.
		 */
		@TargetApi(5)
		public QueryBuilder build() {
			StringBuilder sql = new StringBuilder(128);
			AtomicBoolean isFirst = new AtomicBoolean(true);

			sql.append(keyword).append(' ');

			if (columns.size() > 0) {
				isFirst.set(true);
				for (Map.Entry<String, String> column : columns.entrySet()) {
					if (isFirst.getAndSet(false) == false)
						sql.append(',');
					sql.append(column.getValue()).append('.').append(column.getKey());
				}
			} else {
				if (tables.size() == 0)
					throw new IllegalArgumentException("No table specified");
				sql.append('*');
			}

			sql.append(FROM);
			appendWithOptionalCommas(sql, tables);

			// Only a non-null leading part of a clause gets spaces around it. The remaining parts
			// are joined directly, so any spacing SQL needs must be inside the strings passed in.
			if (whereClauses.size() > 0) {
				sql.append(WHERE);
				for (Quad whereClause : whereClauses) {
					if (whereClause.a != null) {
						sql.append(' ').append(whereClause.a).append(' ');
					}
					sql.append(whereClause.b);
					if (whereClause.c != null) {
						sql.append(whereClause.c);
					}
					sql.append(whereClause.d);
				}
			}

			if (orderClauses.size() > 0) {
				sql.append(ORDER_BY);
				isFirst.set(true);
				for (Pair<String, ORDER> orderClause : orderClauses) {
					if (isFirst.getAndSet(false) == false)
						sql.append(',');
					// The table prefix is looked up in the selected columns by the ordering
					// column's name.
					sql.append(columns.get(orderClause.first)).append('.').append(orderClause.first).append(' ')
							.append(orderClause.second);
				}
			}

			completeStatement = sql.toString();
			return this;
		}

		public QueryBuilder from(String... tableName) {
			for (int i = 0; i < tableName.length; i++) {
				addTable(tableName[i]);
			}
			return this;
		}

		@TargetApi(5)
		public QueryBuilder orderBy(String columnName, ORDER order) {
			orderClauses.add(Pair.create(columnName, order));
			return this;
		}

		public QueryBuilder orderBy(String columnName) {
			return orderBy(columnName, ORDER.ASC);
		}

		/**
		 * Allowed only after where() has opened the clause list, and likewise for and().
		 */
		public QueryBuilder or(String expr1, String operator, String expr2) {
			if (!buildingWhereClause)
				throw new IllegalArgumentException("First start WHERE clause with where()");
			whereClauses.add(Quad.create(PREDICATE.OR, expr1, operator, expr2));
			countPlaceholders(expr1);
			countPlaceholders(expr2);
			return this;
		}

		public QueryBuilder or(String expr1, String expr2) {
			return or(expr1, null, expr2);
		}

		public QueryBuilder and(String expr1, String operator, String expr2) {
			if (!buildingWhereClause)
				throw new IllegalArgumentException("First start WHERE clause with where()");
			whereClauses.add(Quad.create(PREDICATE.AND, expr1, operator, expr2));
			countPlaceholders(expr1);
			countPlaceholders(expr2);
			return this;
		}

		public QueryBuilder and(String expr1, String expr2) {
			return and(expr1, null, expr2);
		}

		/**
		 * The first call opens the clause list with no joining predicate. Each later call is
		 * joined with AND, the same as and().
		 */
		public QueryBuilder where(String expr1, String operator, String expr2) {
			PREDICATE predicate = PREDICATE.AND;
			if (buildingWhereClause == false) {
				buildingWhereClause = true;
				predicate = null;
			}
			whereClauses.add(new Quad(predicate, expr1, operator, expr2));
			countPlaceholders(expr1);
			countPlaceholders(expr2);
			return this;
		}

		public QueryBuilder where(String expr1, String expr2) {
			return where(expr1, null, expr2);
		}

		/**
		 * Adds at most one per expression, so an expression containing two '?' counts as one
		 * placeholder in execute()'s check.
		 */
		private void countPlaceholders(String expr) {
			if (expr != null && expr.indexOf('?') != -1)
				paramPlaceholderCount++;
		}

	}

	public static class TableBuilder {
		private SQLiteDatabase db;
		private String tableName;
		/**
		 * Maps each column name to its type or definition text, in the order the columns were
		 * added.
		 */
		private Map<String, String> columns = new LinkedHashMap<String, String>(3);
		private Map<String, CONSTRAINT[]> columnConstraints = new LinkedHashMap<String, CONSTRAINT[]>(3);
		private List<String[]> indexes = new ArrayList<String[]>(1);
		private String lastColumnAdded;

		private TableBuilder(SQLiteDatabase db, String tableName) {
			this.db = db;
			this.tableName = tableName;
		}

		public TableBuilder addIdColumn() {
			// Puts the whole definition in the type text rather than in the constraint map.
			return addColumn("_id", "integer primary key autoincrement");
		}

		/**
		 * Stores the constraints, then adds the column with the default text type.
		 */
		public TableBuilder addColumn(String name, CONSTRAINT... constraints) {
			columnConstraints.put(name, constraints);
			return addColumn(name);
		}

		public TableBuilder addColumn(String name, TYPE type, CONSTRAINT... constraints) {
			columnConstraints.put(name, constraints);
			return addColumn(name, type);
		}

		public TableBuilder addColumn(String name) {
			return addColumn(name, TYPE.TEXT);
		}

		public TableBuilder addColumn(String name, TYPE type) {
			return addColumn(name, type.toString());
		}

		/**
		 * A repeated column name throws, so each name appears once in the statement.
		 */
		public TableBuilder addColumn(String name, String def) {
			if (columns.containsKey(name))
				throw new IllegalArgumentException("Column '" + name + "' already exists");
			columns.put(name, def);
			lastColumnAdded = name;
			return this;
		}

		/**
		 * Indexes only the column added most recently, so it must follow an addColumn call.
		 */
		public TableBuilder indexed() {
			if (lastColumnAdded == null)
				throw new IllegalArgumentException("indexed() can only be used right after adding a column");
			addIndex(lastColumnAdded);
			return this;
		}

		public TableBuilder addIndex(String... indexedColumns) {
			for (String column : indexedColumns) {
				if (indexes.contains(column))
					throw new IllegalArgumentException("Index for '" + column + "' already exists");
			}
			indexes.add(indexedColumns);
			return this;
		}

		/**
		 * Indexes are numbered from 0 in the order they were added, so a table "t" gets "t_idx0",
		 * "t_idx1" and so on.
		 */
		public void create() {
			execute(db, buildCreateStatement());
			for (int i = 0; i < indexes.size(); i++) {
				createIndex(db, tableName, i, indexes.get(i));
			}
		}

		/**
		 * Constraints follow the definition in the order given. Example: addIdColumn() then
		 * addColumn("n", TYPE.INTEGER, NOTNULL, DEFAULT_ZERO) on table "t" gives "create table
		 * t(_id integer primary key autoincrement,n integer not null default 0)".
		 */
		public String buildCreateStatement() {
			StringBuilder b = new StringBuilder(128);
			b.append("create table ").append(tableName).append('(');
			AtomicBoolean isFirst = new AtomicBoolean(true);
			for (Map.Entry<String, String> columndef : columns.entrySet()) {
				if (!isFirst.getAndSet(false))
					b.append(',');
				String columnName = columndef.getKey();
				b.append(columnName).append(' ').append(columndef.getValue());
				if (columnConstraints.containsKey(columnName)) {
					CONSTRAINT[] constraints = columnConstraints.get(columnName);
					for (CONSTRAINT constraint : constraints) {
						switch (constraint) {
						case NOTNULL:
							b.append(" not null");
							break;
						case AUTOINCREMENT:
							b.append(" autoincrement");
							break;
						case PRIMARY_KEY:
							b.append(" primary key");
							break;
						case UNIQUE:
							b.append(" unique");
							break;
						case DEFAULT_ZERO:
							b.append(" default 0");
							break;
						}
					}
				}
			}
			b.append(')');
			return b.toString();
		}

	}
}
