/*
 * Serializable page of BannerBean results with paging counters: page number and size, start index,
 * total count and total pages. Each field has a plain getter and setter, and no check links the
 * counters to each other or to the list.
 */
package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class BaseResultList implements Serializable {

	@Nullable
	private ArrayList<BannerBean> data;
	private int pageNumber;
	private int pageSize;
	private int startIndex;
	private int total;
	private int totalPage;


	@Nullable
	public final ArrayList<BannerBean> getData() {
		// Returns the stored list itself, not a copy, so edits to it change this object; the
		// result may be null.
		return data;
	}

	public final int getPageNumber() {
		return pageNumber;
	}

	public final int getPageSize() {
		return pageSize;
	}

	public final int getStartIndex() {
		return startIndex;
	}

	public final int getTotal() {
		return total;
	}

	public final int getTotalPage() {
		return totalPage;
	}

	public final void setData(@Nullable ArrayList<BannerBean> data) {
		this.data = data;
	}

	public final void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public final void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public final void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public final void setTotal(int total) {
		this.total = total;
	}

	public final void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
}
