/*
 * Holds a product's text fields and three category ids, each with a plain getter and setter, and
 * puts no checks on the values passed in. toString joins every field into one line for logging.
 */
package com.prinevel.supplychain.model.newproducts;

/**
 * Core product fields carried by DtoBean and DtoBean2. All are text except the three category ids,
 * which are boxed Integers and can each be null on its own.
 */
public class Product {

	String barcode;
	String buyingGuide;
	String crime;
	String description;
	String factoryCode;
	String keyword;
	String name;
	String productPackage;
	String unit;
	/**
	 * Unboxing a null id into an int, as in int id = getFirstCategoryId(), throws a
	 * NullPointerException, so check for null first.
	 */
	Integer firstCategoryId;
	Integer secondCategoryId;
	Integer thirdCategoryId;
	String classification;

	public String getBarcode() {
		return barcode;
	}

	public String getBuyingGuide() {
		return buyingGuide;
	}

	public String getClassification() {
		return classification;
	}

	public String getCrime() {
		return crime;
	}

	public String getDescription() {
		return description;
	}

	public String getFactoryCode() {
		return factoryCode;
	}

	public Integer getFirstCategoryId() {
		return firstCategoryId;
	}

	public String getKeyword() {
		return keyword;
	}

	public String getName() {
		return name;
	}

	public String getProductPackage() {
		return productPackage;
	}

	public Integer getSecondCategoryId() {
		return secondCategoryId;
	}

	public Integer getThirdCategoryId() {
		return thirdCategoryId;
	}

	public String getUnit() {
		return unit;
	}

	/**
	 * Every setter stores the value exactly as given, null and empty text included; nothing here
	 * trims, checks or copies it.
	 */
	public void setBarcode( String barcode ) {
		this.barcode = barcode;
	}

	public void setBuyingGuide( String buyingGuide ) {
		this.buyingGuide = buyingGuide;
	}

	public void setClassification( String classification ) {
		this.classification = classification;
	}

	public void setCrime( String crime ) {
		this.crime = crime;
	}

	public void setDescription( String description ) {
		this.description = description;
	}

	public void setFactoryCode( String factoryCode ) {
		this.factoryCode = factoryCode;
	}

	/**
	 * Nothing ties the three levels together. Setting a new first id leaves the second and third
	 * ids as they were, so the old lower levels remain unless the caller sets them too.
	 */
	public void setFirstCategoryId( Integer firstCategoryId ) {
		this.firstCategoryId = firstCategoryId;
	}

	public void setKeyword( String keyword ) {
		this.keyword = keyword;
	}

	public void setName( String name ) {
		this.name = name;
	}

	public void setProductPackage( String productPackage ) {
		this.productPackage = productPackage;
	}

	public void setSecondCategoryId( Integer secondCategoryId ) {
		this.secondCategoryId = secondCategoryId;
	}

	public void setThirdCategoryId( Integer thirdCategoryId ) {
		this.thirdCategoryId = thirdCategoryId;
	}

	public void setUnit( String unit ) {
		this.unit = unit;
	}

	/**
	 * Prints every field, including long text such as description and buyingGuide, so log lines
	 * can get large. String fields show 'null' when unset, with quotes, just like the literal
	 * text.
	 */
	@Override
	public String toString() {
		// Category ids are printed without quotes, so a missing id shows as firstCategoryId=null,
		// while text fields keep their quotes; for example, name set to Tea prints as name='Tea'.
		return "Product{" +
				"barcode='" + barcode + '\'' +
				", buyingGuide='" + buyingGuide + '\'' +
				", crime='" + crime + '\'' +
				", description='" + description + '\'' +
				", factoryCode='" + factoryCode + '\'' +
				", keyword='" + keyword + '\'' +
				", name='" + name + '\'' +
				", productPackage='" + productPackage + '\'' +
				", unit='" + unit + '\'' +
				", firstCategoryId=" + firstCategoryId +
				", secondCategoryId=" + secondCategoryId +
				", thirdCategoryId=" + thirdCategoryId +
				", classification='" + classification + '\'' +
				'}';
	}
}
