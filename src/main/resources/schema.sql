CREATE TABLE bpm_node_path_log (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  serial_no_ VARCHAR(64),
  inst_id_ VARCHAR(64),
  node_order_ INT,
  node_name_ VARCHAR(255),
  node_id_ VARCHAR(64),
  excutor_ VARCHAR(2000),
  is_add_node_ VARCHAR(8),
  node_type_ VARCHAR(64),
  state_ VARCHAR(8),
  back_type_ VARCHAR(8),
  extra_prop_ VARCHAR(2000),
  node_alias_ VARCHAR(255),
  skip_ SMALLINT,
  path_code_ VARCHAR(32)
);

-- process instances
CREATE TABLE bpm_pro_inst (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  subject_ VARCHAR(255),
  proc_def_id_ VARCHAR(255),
  bpmn_def_id_ VARCHAR(255),
  proc_def_key_ VARCHAR(255),
  proc_def_name_ VARCHAR(255),
  biz_key_ VARCHAR(255),
  sys_code_ VARCHAR(255),
  form_key_ VARCHAR(255),
  type_id_ VARCHAR(255),
  status_ VARCHAR(255),
  parent_inst_id_ VARCHAR(255),
  support_mobile_ INT DEFAULT 0,
  post_code_ VARCHAR(255),
  start_var_ VARCHAR(4000),
  create_by_ VARCHAR(255),
  creator_ VARCHAR(255),
  create_org_id_ VARCHAR(255),
  create_org_path_ VARCHAR(4000),
  create_time_ TIMESTAMP
);

-- definition XML handlers (issue 8)
CREATE TABLE bpm_definition (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  name_ VARCHAR(255),
  def_key_ VARCHAR(128),
  bpmn_xml_ CLOB
);
