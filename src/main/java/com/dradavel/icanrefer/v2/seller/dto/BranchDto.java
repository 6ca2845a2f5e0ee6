package com.dradavel.icanrefer.v2.seller.dto;

/**
 * A job or company location: the same record as SellerBranchDto under the name the product
 * screens use.
 */
public class BranchDto extends SellerBranchDto {
}
