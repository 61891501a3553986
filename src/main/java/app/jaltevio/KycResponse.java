/*
 * Models a nested response as a chain of holders. The outer object keeps a result, and the result
 * keeps a dataset and a message. The dataset keeps a details record, two image URL strings and a
 * flag string. Every leaf value is a String, including the flag. The nested classes are inner
 * (non-static), so each instance belongs to an instance of the class around it, and outside code
 * must create them through that enclosing object.
 */
package app.jaltevio;

public final class KycResponse {
    /**
     * Root of the chain; it is null until setRaws is called, and getRaws returns it as stored.
     */
    private KycResult raws;

    public KycResult getRaws() {
        return raws;
    }

    public void setRaws(KycResult raws) {
        this.raws = raws;
    }

    /**
     * Inner class, so creating one needs an existing KycResponse, as in response.new KycResult().
     */
    public final class KycResult {
        private KycDataset dataset;

        /**
         * Inner class of KycResult; all four of its fields stay null until set.
         */
        public final class KycDataset{
            private KycDetails kycDetails;

            private String backImgUrl;

            private String frontImgUrl;

            /**
             * Kept as a String rather than a boolean, so callers must interpret its text
             * themselves.
             */
            private String isEnableRestore;

            /**
             * Innermost record; all seven fields are Strings, identifiers included, and its
             * setters neither check nor convert them.
             */
            public final class KycDetails {
                private String id;

                private String fkProfileKycId;

                private String fkKycTemplateId;

                private String documentName;

                private String kycData;

                private String stateName;

                private String tblStatus;

                public String getDocumentName() {
                    return documentName;
                }

                public String getFkKycTemplateId() {
                    return fkKycTemplateId;
                }

                public String getFkProfileKycId() {
                    return fkProfileKycId;
                }

                public String getId() {
                    return id;
                }

                public String getKycData() {
                    return kycData;
                }

                public String getStateName() {
                    return stateName;
                }

                public String getTblStatus() {
                    return tblStatus;
                }

                public void setDocumentName(String documentName) {
                    this.documentName = documentName;
                }

                public void setFkKycTemplateId(String fkKycTemplateId) {
                    this.fkKycTemplateId = fkKycTemplateId;
                }

                public void setFkProfileKycId(String fkProfileKycId) {
                    this.fkProfileKycId = fkProfileKycId;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setKycData(String kycData) {
                    this.kycData = kycData;
                }

                public void setStateName(String stateName) {
                    this.stateName = stateName;
                }

                public void setTblStatus(String tblStatus) {
                    this.tblStatus = tblStatus;
                }
            }

            public KycDetails getKycDetails() {
                return kycDetails;
            }

            public String getBackImgUrl() {
                return backImgUrl;
            }

            public String getFrontImgUrl() {
                return frontImgUrl;
            }

            public String getIsEnableRestore() {
                return isEnableRestore;
            }

            public void setBackImgUrl(String backImgUrl) {
                this.backImgUrl = backImgUrl;
            }

            public void setFrontImgUrl(String frontImgUrl) {
                this.frontImgUrl = frontImgUrl;
            }

            public void setIsEnableRestore(String isEnableRestore) {
                this.isEnableRestore = isEnableRestore;
            }

            public void setKycDetails(KycDetails kycDetails) {
                this.kycDetails = kycDetails;
            }
        }

        public KycDataset getDataset() {
            return dataset;
        }

        public String getSuccessMessage() {
            return SuccessMessage;
        }

        /**
         * Declared after its getter, which Java allows; the capitalised name is used exactly by
         * getSuccessMessage and setSuccessMessage.
         */
        private String SuccessMessage;

        public void setDataset(KycDataset dataset) {
            this.dataset = dataset;
        }

        public void setSuccessMessage(String successMessage) {
            SuccessMessage = successMessage;
        }
    }
}
