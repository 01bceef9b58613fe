/*
 * Maps NamedEntity objects to the TYPES_ID table, which has an ID key column and a TITLE column.
 * The overridden hooks cast the untyped entity and forward it to the typed binders, readers and
 * key updater below.
 */
package com.zalvivex.android.data.local.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalvivex.android.data.model.db.NamedEntity;

import org.greenrobot.greendao.a.c;
import org.greenrobot.greendao.f;

public class TypesIdDao extends org.greenrobot.greendao.a_2 {

	public static final String TABLENAME = "TYPES_ID";

	public static class Properties {
		/**
		 * Ordinal 0 is the key column, and the ordinals match the cursor offsets read in
		 * readEntity.
		 */
		public static final f id = new f(0, Long.class, "id", true, "ID");
		public static final f title = new f(1, String.class, "title", false, "TITLE");
	}

	@Override
	protected Object a(Object entity, long rowId) {
		return updateKeyAfterInsert((NamedEntity) entity, rowId);
	}

	@Override
	protected void a(SQLiteStatement statement, Object entity) {
		bindStatement(statement, (NamedEntity) entity);
	}

	@Override
	protected void a(c statement, Object entity) {
		bindValues(statement, (NamedEntity) entity);
	}

	@Override
	public Object c(Cursor cursor, int offset) {
		return readKey(cursor, offset);
	}

	@Override
	public Object d(Cursor cursor, int offset) {
		return readEntity(cursor, offset);
	}

	protected final void bindValues(c statement, NamedEntity entity) {
		statement.b();
		Long id = entity.getId();
		if(id != null) {
			statement.a(1, id);
		}

		String title = entity.getTitle();
		if(title != null) {
			statement.a(2, title);
		}

	}

	protected final void bindStatement(SQLiteStatement statement, NamedEntity entity) {
		// The statement may be reused, so clearing it first leaves a null id or title as NULL
		// instead of the previous entity's value.
		statement.clearBindings();
		Long id = entity.getId();
		if(id != null) {
			// Parameters count from 1 while cursor columns count from 0, so id is bound to 1 here
			// but read at offset + 0.
			statement.bindLong(1, id);
		}

		String title = entity.getTitle();
		if(title != null) {
			statement.bindString(2, title);
		}

	}

	public Long readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0)?null:Long.valueOf(cursor.getLong(offset + 0));
	}

	public NamedEntity readEntity(Cursor cursor, int offset) {
		// offset lets the row start partway through the cursor. With offset 3, id comes from
		// column 3 and title from column 4, and a NULL column becomes null.
		NamedEntity entity = new NamedEntity(cursor.isNull(offset + 0)?null:Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(offset + 1)?null:cursor.getString(offset + 1));
		return entity;
	}

	protected final Long updateKeyAfterInsert(NamedEntity entity, long rowId) {
		// A rowId of 7 sets the entity id to 7 and returns 7 as the key.
		entity.setId(Long.valueOf(rowId));
		return Long.valueOf(rowId);
	}

	protected TypesIdDao() {
		super(null, null);
	}
}
