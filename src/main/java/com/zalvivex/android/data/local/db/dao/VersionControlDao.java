/*
 * Maps VersionedEntity objects, each with an id, a title and an integer version, to the
 * VERSION_CONTROL table. The overridden hooks cast the untyped entity and forward it to the typed
 * binders, readers and key updater below.
 */
package com.zalvivex.android.data.local.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalvivex.android.data.model.db.VersionedEntity;

import org.greenrobot.greendao.a.c;
import org.greenrobot.greendao.f;

public class VersionControlDao extends org.greenrobot.greendao.a_2 {

	public static final String TABLENAME = "VERSION_CONTROL";

	public static class Properties {
		public static final f id = new f(0, Long.class, "id", true, "ID");
		public static final f title = new f(1, String.class, "title", false, "TITLE");
		/**
		 * Ordinal 2 matches bind position 3 and cursor offset offset + 2.
		 */
		public static final f version = new f(2, Integer.class, "version", false, "VERSION");
	}

	@Override
	protected Object a(Object entity, long rowId) {
		return updateKeyAfterInsert((VersionedEntity) entity, rowId);
	}

	@Override
	protected void a(SQLiteStatement statement, Object entity) {
		bindStatement(statement, (VersionedEntity) entity);
	}

	@Override
	protected void a(c statement, Object entity) {
		bindValues(statement, (VersionedEntity) entity);
	}

	@Override
	public Object c(Cursor cursor, int offset) {
		return readKey(cursor, offset);
	}

	@Override
	public Object d(Cursor cursor, int offset) {
		return readEntity(cursor, offset);
	}

	protected final void bindValues(c statement, VersionedEntity entity) {
		statement.b();
		Long id = entity.getId();
		if(id != null) {
			statement.a(1, id);
		}

		String title = entity.getTitle();
		if(title != null) {
			statement.a(2, title);
		}

		Integer version = entity.getVersion();
		if(version != null) {
			statement.a(3, version);
		}

	}

	protected final void bindStatement(SQLiteStatement statement, VersionedEntity entity) {
		// Clearing first keeps a null title or version from inheriting the value bound for the
		// previous entity on this statement.
		statement.clearBindings();
		Long id = entity.getId();
		if(id != null) {
			statement.bindLong(1, id);
		}

		String title = entity.getTitle();
		if(title != null) {
			statement.bindString(2, title);
		}

		Integer version = entity.getVersion();
		if(version != null) {
			// The Integer version widens to long for bindLong.
			statement.bindLong(3, version);
		}

	}

	public Long readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0)?null:Long.valueOf(cursor.getLong(offset + 0));
	}

	public VersionedEntity readEntity(Cursor cursor, int offset) {
		// A NULL VERSION column yields a null version rather than the 0 that getInt would give.
		// With offset 0, the three columns are read from 0, 1 and 2.
		VersionedEntity entity = new VersionedEntity(cursor.isNull(offset + 0)?null:Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(offset + 1)?null:cursor.getString(offset + 1), cursor.isNull(offset + 2)?null:Integer.valueOf(cursor.getInt(offset + 2)));
		return entity;
	}

	protected final Long updateKeyAfterInsert(VersionedEntity entity, long rowId) {
		// The new row id becomes the entity's key, so an insert that returns 5 leaves getId()
		// equal to 5.
		entity.setId(Long.valueOf(rowId));
		return Long.valueOf(rowId);
	}

	protected VersionControlDao() {
		super(null, null);
	}
}
