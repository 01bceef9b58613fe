package com.zalvivex.android.adapters;

/**
 * Adapter type of the day grid in customviews/PersianCalendarView. The view only declares a field
 * of this type and never fills or reads it, so the class has no members.
 */
public class CalendarAdapter {
}
